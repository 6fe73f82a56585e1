/*
 * List entry described by drawable and string resource ids for its icon and title.
 */
package app.ui.list;

public interface IconTextItem {
    int getIconRes();

    int getTitleRes();
}
