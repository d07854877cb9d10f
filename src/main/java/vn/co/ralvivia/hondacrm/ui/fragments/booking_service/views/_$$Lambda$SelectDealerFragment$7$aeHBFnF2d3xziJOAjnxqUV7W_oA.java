package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views;

import java.util.Comparator;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;

/**
 * Stateless comparator for Dealers2, shared through INSTANCE. The ordering itself lives in
 * SelectDealerFragment$7._lambda$onSuccess$0, not here.
 */
public final class _$$Lambda$SelectDealerFragment$7$aeHBFnF2d3xziJOAjnxqUV7W_oA implements Comparator {
    public static final _$$Lambda$SelectDealerFragment$7$aeHBFnF2d3xziJOAjnxqUV7W_oA INSTANCE = new _$$Lambda$SelectDealerFragment$7$aeHBFnF2d3xziJOAjnxqUV7W_oA();

    /**
     * Private, so the shared INSTANCE is the only instance.
     */
    private _$$Lambda$SelectDealerFragment$7$aeHBFnF2d3xziJOAjnxqUV7W_oA() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be Dealers2. Any other type fails here with ClassCastException.
        return SelectDealerFragment$7._lambda$onSuccess$0((Dealers2) obj, (Dealers2) obj2);
    }

    // Default comparator methods are the java.util.Comparator defaults
    @Override
    public Comparator reversed() {
        return Comparator.super.reversed();
    }

    @Override
    public Comparator thenComparing(Comparator other) {
        return Comparator.super.thenComparing(other);
    }

    @Override
    public Comparator thenComparing(java.util.function.Function keyExtractor) {
        return Comparator.super.thenComparing(keyExtractor);
    }

    @Override
    public Comparator thenComparing(java.util.function.Function keyExtractor, Comparator keyComparator) {
        return Comparator.super.thenComparing(keyExtractor, keyComparator);
    }

    @Override
    public Comparator thenComparingDouble(java.util.function.ToDoubleFunction keyExtractor) {
        return Comparator.super.thenComparingDouble(keyExtractor);
    }

    @Override
    public Comparator thenComparingInt(java.util.function.ToIntFunction keyExtractor) {
        return Comparator.super.thenComparingInt(keyExtractor);
    }

    @Override
    public Comparator thenComparingLong(java.util.function.ToLongFunction keyExtractor) {
        return Comparator.super.thenComparingLong(keyExtractor);
    }
}
