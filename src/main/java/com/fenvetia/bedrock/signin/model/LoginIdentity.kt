/*
 * Carries a single boolean flag, false by default, on top of BaseData.
 */
package com.fenvetia.bedrock.signin.model

import com.fenvetia.bedrock.base.model.BaseData

class LoginIdentity: BaseData() {
    var flag = false
}
