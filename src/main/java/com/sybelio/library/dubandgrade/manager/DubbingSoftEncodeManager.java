/*
 * Reads and writes one boolean soft-encode flag in the "shared_preferences_set" preferences. Both
 * methods are static, read false when nothing was stored, and keep no copy in memory.
 */
package com.sybelio.library.dubandgrade.manager;

import com.sybelio.library.dubandgrade.constant.DubingConstants;
import com.sybelio.utils.SharedPreferencesManager;

public class DubbingSoftEncodeManager {
    
    
    public static boolean isDubbingSofteEncodeStatus(){
       return SharedPreferencesManager.getBoolean(
               "shared_preferences_set",
               DubingConstants.SHARED_PREFERENCES_IS_SOFT_DECODE, false);
    }
    
    public static void setDubbingSoftEncodeSatus(boolean isSoftEncode){
        SharedPreferencesManager.putBoolean(
                "shared_preferences_set",
                DubingConstants.SHARED_PREFERENCES_IS_SOFT_DECODE, isSoftEncode);
    }
}
