/*
 * Every message comes with a tag, and error also carries the throwable behind it.
 */
package app.core.common.logging;

/**
 * Debug and error logging as the analytics sinks use it; app.analytics.logging.Logger2 implements it.
 */
public interface Logger {

  void debug(String tag, String message);

  void error(String tag, String message, Throwable throwable);
}
