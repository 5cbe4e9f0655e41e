/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package com.fenvetia.bedrock.gradearea.viewmodel

import com.fenvetia.bedrock.base.viewmodel.BaseViewModel

class SelectGradeFragmentViewModel : BaseViewModel() {

}
