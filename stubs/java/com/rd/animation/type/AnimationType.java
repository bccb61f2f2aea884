// Replacement for the unserved page-indicator library: how the selected dot moves (WORM: it
// stretches towards the next dot while the pager scrolls, then its tail follows).
package com.rd.animation.type;

public enum AnimationType {
    WORM
}
