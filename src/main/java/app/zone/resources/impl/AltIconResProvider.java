/*
 * Implements the provider by returning one fixed int set at field initialisation.
 */
package app.zone.resources.impl;

import app.zone.resources.IconResProvider;

public final class AltIconResProvider implements IconResProvider {
    public final int iconRes = 2131165447;

    @Override
    public int getIconRes() {
        return this.iconRes;
    }
}
