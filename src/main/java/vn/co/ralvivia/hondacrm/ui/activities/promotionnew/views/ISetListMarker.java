/*
 * Callback that hands over a list of Promotion objects together with an int named idDealer.
 */
package vn.co.ralvivia.hondacrm.ui.activities.promotionnew.views;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.promotionnew.Promotion;

public interface ISetListMarker {
    void onSetListMarker(List<Promotion> list, int idDealer);
}
