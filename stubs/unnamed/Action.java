package unnamed;

/** Own type: an unidentified library action with one perform() (ViewSoundEffectAction). */
public interface Action {
    void perform();
}
