/*
 * Holds two booleans, toLogin and hasPwd, both false until assigned.
 */
package com.fenvetia.bedrock.signin.model

import com.fenvetia.bedrock.base.model.BaseData

class MobileCheckInfo: BaseData() {
    var toLogin: Boolean = false
    var hasPwd: Boolean = false
}
