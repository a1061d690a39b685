// Stands in for Material Components' BottomSheetBehavior (Material is not a dependency).
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
}
