/*
 * setDeepLink wraps the token from a parameter map in a DeepLinkData, passes it to the listener
 * when one is set, and then records it in lastData. DeepLinkData compares and hashes by token
 * alone, and two null tokens count as equal.
 */
package app.deeplink;

import java.net.URI;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Extracts the `token` parameter of an incoming deep link and hands it to the listener.
 */
public final class DeepLinkHandler {

  public static final String TOKEN_PARAM = "token";

  public DeepLinkData lastData;
  public DeepLinkListener listener;
  public String deeplinkString;
  public UriListener uriListener;

  static {
    new Companion(null);
  }

  public final void setDeepLink(final Map<String, String> parameters) {
    // A null map and a map without the token key both produce a DeepLinkData with a null token.
    // That data is still delivered and stored.
    final DeepLinkData deepLinkData = new DeepLinkData(parameters == null ? null : parameters.get(TOKEN_PARAM));
    if (listener != null) {
      listener.onDeepLink(deepLinkData);
    }
    // lastData is assigned after the listener returns, so during the callback it still holds the
    // previous link's data.
    lastData = deepLinkData;
  }

  public interface DeepLinkListener {
    void onDeepLink(DeepLinkData deepLinkData);
  }

  public interface UriListener {
    void onUri(URI uri);
  }

  public static final class DeepLinkData {

    public final String token;

    public DeepLinkData(final String token) {
      this.token = token;
    }

    @Override
    public boolean equals(final Object other) {
      // Equal when it is the same reference, or another DeepLinkData whose token is equal;
      // Objects.equals makes two null tokens equal.
      if (this != other) {
        if (other instanceof DeepLinkData) {
          final boolean equals = Objects.equals(token, ((DeepLinkData) other).token);
          if (!equals) return false;
        } else {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A null token hashes to 0, which agrees with equals treating null tokens as equal.
      return token != null ? token.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "DeepLinkData(token=" + token + ")";
    }
  }

  public static final class Companion {

    public Companion(final DefaultConstructorMarker constructorMarker) {
    }

    public Companion() {
    }
  }
}
