/*
 * Abstract base with no members of its own; CheckItem extends it.
 */
package app.ui.option;

public abstract class OptionBase implements o.a.a.a.a {
}
