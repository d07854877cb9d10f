/*
 * Supplies a single reusable Comparator for Dealers2 values whose ordering comes from the static
 * comparison method on SelectDealerFragment$7. The chaining and reversing defaults are handed to
 * Comparator$_CC helpers together with this instance. The overloads that accept java.util.function
 * types wrap their argument through a convert call and then forward to the j$ overload of the same
 * name.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

import unnamed.$r8$wrapper$java$util$function$Function$_V_WRP;
import unnamed.$r8$wrapper$java$util$function$ToDoubleFunction$_V_WRP;
import unnamed.$r8$wrapper$java$util$function$ToIntFunction$_V_WRP;
import unnamed.$r8$wrapper$java$util$function$ToLongFunction$_V_WRP;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;

public final class _$$Lambda$SelectDealerFragment$7$aeHBFnF2d3xziJOAjnxqUV7W_oA implements Comparator {
    /**
     * Holds no state, so sharing this one instance is enough; the private constructor prevents
     * other instances.
     */
    public static final _$$Lambda$SelectDealerFragment$7$aeHBFnF2d3xziJOAjnxqUV7W_oA INSTANCE = new _$$Lambda$SelectDealerFragment$7$aeHBFnF2d3xziJOAjnxqUV7W_oA();

    private _$$Lambda$SelectDealerFragment$7$aeHBFnF2d3xziJOAjnxqUV7W_oA() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The casts throw ClassCastException for anything that is not a Dealers2; the comparison
        // result is whatever the delegated method returns.
        return SelectDealerFragment$7._lambda$onSuccess$0((Dealers2) obj, (Dealers2) obj2);
    }

    // Default comparator methods are routed through the desugared j$ implementations
    @Override
    public Comparator reversed() {
        return Comparator$_CC.$default$reversed(this);
    }

    public Comparator thenComparing(Function keyExtractor) {
        // The resulting comparator breaks ties, where this comparator returns zero, by comparing
        // the extracted keys.
        return Comparator$_CC.$default$thenComparing(this, keyExtractor);
    }

    public Comparator thenComparing(Function keyExtractor, Comparator keyComparator) {
        return Comparator$_CC.$default$thenComparing(this, keyExtractor, keyComparator);
    }

    @Override
    public Comparator thenComparing(Comparator other) {
        return Comparator$_CC.$default$thenComparing(this, other);
    }

    @Override
    public Comparator thenComparing(java.util.function.Function keyExtractor) {
        // The argument is wrapped into a j$ Function first, so this call picks the j$ overload and
        // does not loop back into itself.
        return thenComparing($r8$wrapper$java$util$function$Function$_V_WRP.convert(keyExtractor));
    }

    @Override
    public Comparator thenComparing(java.util.function.Function keyExtractor, Comparator keyComparator) {
        return thenComparing($r8$wrapper$java$util$function$Function$_V_WRP.convert(keyExtractor), keyComparator);
    }

    public Comparator thenComparingDouble(ToDoubleFunction keyExtractor) {
        return Comparator$_CC.$default$thenComparingDouble(this, keyExtractor);
    }

    @Override
    public Comparator thenComparingDouble(java.util.function.ToDoubleFunction keyExtractor) {
        return thenComparingDouble($r8$wrapper$java$util$function$ToDoubleFunction$_V_WRP.convert(keyExtractor));
    }

    public Comparator thenComparingInt(ToIntFunction keyExtractor) {
        return Comparator$_CC.$default$thenComparingInt(this, keyExtractor);
    }

    @Override
    public Comparator thenComparingInt(java.util.function.ToIntFunction keyExtractor) {
        return thenComparingInt($r8$wrapper$java$util$function$ToIntFunction$_V_WRP.convert(keyExtractor));
    }

    public Comparator thenComparingLong(ToLongFunction keyExtractor) {
        return Comparator$_CC.$default$thenComparingLong(this, keyExtractor);
    }

    @Override
    public Comparator thenComparingLong(java.util.function.ToLongFunction keyExtractor) {
        return thenComparingLong($r8$wrapper$java$util$function$ToLongFunction$_V_WRP.convert(keyExtractor));
    }
}
