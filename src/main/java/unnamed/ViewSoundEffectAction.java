/*
 * Plays the view's click sound effect, constant 0, each time perform is called.
 */
package unnamed;

import android.view.View;

public final class ViewSoundEffectAction implements Action {
    public final View view;

    public ViewSoundEffectAction(View view) {
        this.view = view;
    }

    @Override
    public final void perform() {
        this.view.playSoundEffect(0);
    }
}
