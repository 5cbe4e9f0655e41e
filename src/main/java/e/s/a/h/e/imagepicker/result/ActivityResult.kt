/*
 * Pairs an activity result code with its non-null returned Intent, both reassignable.
 */
package e.s.a.h.e.imagepicker.result

import android.content.Intent

class ActivityResult(var resultCode: Int, var data: Intent)
