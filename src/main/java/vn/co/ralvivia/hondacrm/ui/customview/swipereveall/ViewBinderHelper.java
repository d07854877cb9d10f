package vn.co.ralvivia.hondacrm.ui.customview.swipereveall;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the open or closed state of the SwipeRevealLayout rows of a list by item key, so a recycled
 * row shows the state of the item it is bound to.
 */
public class ViewBinderHelper {
    private final Set<String> openKeys = new HashSet<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();

    public void bind(SwipeRevealLayout layout, String key) {
        layouts.values().remove(layout);
        layouts.put(key, layout);
        layout.setStateListener((view, open) -> {
            if (open) {
                openKeys.add(key);
            } else {
                openKeys.remove(key);
            }
        });
        if (openKeys.contains(key)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
    }

    public void closeLayout(String key) {
        openKeys.remove(key);
        SwipeRevealLayout layout = layouts.get(key);
        if (layout != null) {
            layout.close(true);
        }
    }
}
