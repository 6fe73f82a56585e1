/*
 * Immutable description of a notification channel by id, title and importance, with value equality
 * over all three fields.
 */
package app.schedule.model;

import androidx.core.app.NotificationManagerCompat;

import java.util.Objects;

public final class NotificationChannelData {
    public final String id;
    public final String title;
    public final int importance;

    public NotificationChannelData(String id, String title, int importance) {
        this.id = id;
        this.title = title;
        this.importance = importance;
    }

    /**
     * Fills importance with NotificationManagerCompat.IMPORTANCE_DEFAULT.
     */
    public NotificationChannelData(String id, String title) {
        this(id, title, NotificationManagerCompat.IMPORTANCE_DEFAULT);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof NotificationChannelData) {
            NotificationChannelData other = (NotificationChannelData) o;
            // Objects.equals lets a null id or title match another null.
            return Objects.equals(id, other.id) && Objects.equals(title, other.title)
                    && importance == other.importance;
        }
        return false;
    }

    /**
     * Computes (idHash * 31 + titleHash) * 31 + importance, counting a null string as 0, so
     * objects equal under equals hash alike; for example, a null id and title with importance 3
     * give 3.
     */
    @Override
    public int hashCode() {
        int result = (id != null ? id.hashCode() : 0) * 31;
        return (result + (title != null ? title.hashCode() : 0)) * 31 + importance;
    }

    @Override
    public String toString() {
        return "NotificationChannelData(id=" + id + ", title=" + title + ", importance=" + importance + ")";
    }
}
