package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.itemdecoration

import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.itemdecoration.GridSpacingItemDecoration

/**
 * Gaps of [spacing] pixels between the cells of a Vario gallery grid of [column] columns, none at
 * its outer edge.
 */
class VarioGridSpacingItemDecoration(column: Int, spacing: Int) :
    GridSpacingItemDecoration(column, spacing, false)
