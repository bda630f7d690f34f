// Stand-in for the picker library's custom-layout listener (not served by the registry).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
