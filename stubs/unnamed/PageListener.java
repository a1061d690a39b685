// Stands in for a library listener of index, level and scale changes.
package unnamed;

interface PageListener {
    void onIndex(int index);

    void onLevel(int level);

    void onScale(int newScale, float value);
}
