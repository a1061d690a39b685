// Stands in for Material Components' bottom-sheet callback.
package unnamed;

class SheetCallback {
    SheetCallback(int kind, MultiKindWrapper owner) {
    }
}
