/*
 * Models a book list in which each Book carries its chapters and each ChapterInfo carries a
 * selection flag.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

data class BrShowBookListData(
  var books: List<Book>?
) : BaseData() {
    
    data class Book(
      var brief: String?,
      var chapterInfos: List<ChapterInfo>?,
      var id: String?,
      var name: String?,
      var picUrl: String?,
      var seq: Int,
      var seriesType: String?
    ) : BaseData() {
        
        /**
         * _selected sits in the class body, so equals, hashCode and copy ignore it.
         */
        data class ChapterInfo(
          var chapterId: String?,
          var chapterName: String?
        ) : BaseData() {
            /** 是否选中*/
            var _selected: Boolean = false
        }
    }
}
