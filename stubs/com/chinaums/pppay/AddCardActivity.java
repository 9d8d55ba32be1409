// Stand-in for the ChinaUMS pay SDK's AddCardActivity (billing host, not served): the add-card screen; nothing here adds a card.
package com.chinaums.pppay;

import android.app.Activity;

public class AddCardActivity extends Activity {
}
