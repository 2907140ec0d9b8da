package sheet;

/** The screen that owns the bottom sheet; told when the sheet's card is chosen. */
public interface SheetHost {
    void onCardSelected();
}
