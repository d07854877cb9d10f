package vn.co.ralvivia.hondacrm.ui.fragments.connected.presenter;

/**
 * Even gaps between the cells of a grid, as in the galleries (see the gallery's decoration).
 */
public class GridSpacingItemDecoration
        extends vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.itemdecoration.GridSpacingItemDecoration {

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
