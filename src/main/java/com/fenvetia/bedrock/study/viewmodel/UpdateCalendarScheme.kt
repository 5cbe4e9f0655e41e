/*
 * Marks calendar dates from generateScheme(); does nothing while topVM or its binding is null.
 */
package com.fenvetia.bedrock.study.viewmodel

/**
 * 更新顶部日历上的标记日期
 */
fun StudyFragmentVM.updateCalendarScheme() {
    topVM?.binding?.calendarView?.setSchemeDate(generateScheme())
}
