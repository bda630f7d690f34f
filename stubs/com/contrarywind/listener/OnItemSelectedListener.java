// Stand-in for the wheel library's selection listener (not served by the registry).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
