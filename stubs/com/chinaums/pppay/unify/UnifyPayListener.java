// Stand-in for ChinaUMS UnifyPay's UnifyPayListener (billing host, not served): hears the result code ("0000" paid) and its text.
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
