/*
 * Provider returning a constant int that differs from the alternate provider's value.
 */
package app.zone.resources.impl;

import app.zone.resources.IconResProvider;

public final class DefaultIconResProvider implements IconResProvider {
    public final int iconRes = 2131165446;

    @Override
    public int getIconRes() {
        return this.iconRes;
    }
}
