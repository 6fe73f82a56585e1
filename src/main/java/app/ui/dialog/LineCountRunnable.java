/*
 * Records into the shared list whether one button's text spans more than one line. Once enough
 * buttons have reported, it hands the combined result to the dialog.
 */
package app.ui.dialog;

import com.google.android.material.button.MaterialButton;

public final class LineCountRunnable implements Runnable {
    public final LineCountListener owner;
    public final MaterialButton button;
    public final int requiredCount;

    public LineCountRunnable(LineCountListener owner, MaterialButton button, int requiredCount) {
        this.owner = owner;
        this.button = button;
        this.requiredCount = requiredCount;
    }

    @Override
    public final void run() {
        owner.checkStates .add(button.getLineCount() > 1);
        // Once every button has reported, stack the buttons if any of them wraps.
        if (owner.checkStates .size() >= this.requiredCount) {
            owner.dialog.applyButtonLayout(owner.checkStates
                    .stream()
                    .anyMatch((el) -> (Boolean) el), owner.config);
        }

    }
}
