package unnamed;

/**
 * Something that holds a popup and acts for it when an inner popup reports (AwardSetPupop hands
 * the chosen prize setting to the smash popup its AwardSwitchListener holds).
 */
public interface PopupHolder {
}
