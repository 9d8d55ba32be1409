// Stand-in for Tencent IMSDK's TIMMessage (legacy TIM API): a message, a list of elements.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();

    public int addElement(TIMElem elem) {
        elements.add(elem);
        // Always 0 here; the SDK answers a nonzero code when adding fails.
        return 0;
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public int getElementCount() {
        return elements.size();
    }
}
