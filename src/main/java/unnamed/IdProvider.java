/*
 * Process-wide identifier lookup: getInstance builds one IdProvider under lock, choosing
 * Api29IdentifierSource on SDK 29 and later and LegacyIdentifierSource before that, and
 * getIdentifier forwards each request to it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class IdProvider {

  public static final Object lock = new Object();
  public static IdProvider instance;
  public IdentifierSource impl;

  public IdProvider(Context context) {
    if (Build.VERSION.SDK_INT >= 29)
      impl = new Api29IdentifierSource(context);
    else
      impl = new LegacyIdentifierSource(context);
  }

  /**
   * 获取单例
   */
  public static IdProvider getInstance(Context context) {
    synchronized (lock) {
      if (instance == null) {
        // The application context is kept so the singleton holds no Activity.
        Context apContext = context.getApplicationContext();
        instance = new IdProvider(apContext);
      }
    }
    return instance;
  }

  public String getIdentifier(String identifierType) {
    return impl.getId(identifierType);
  }
}
