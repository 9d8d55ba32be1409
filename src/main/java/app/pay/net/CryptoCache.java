/*
 * Holds a key and IV pair on the shared instance; init clears both to null, and destroy does
 * nothing.
 */
package app.pay.net;

import android.content.Context;

public final class CryptoCache implements ServiceModule {
   public static CryptoCache instance;
   public byte[] key;
   public byte[] iv;

   @Override
   public final void init(Context context) {
      CryptoCache cache = instance;
      cache.key = null;
      cache.iv = null;
   }

   @Override
   public final void destroy() {
   }
}
