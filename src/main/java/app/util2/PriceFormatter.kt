package app.util2

import java.math.BigDecimal

object PriceFormatter {
  // Converts a price given in hundredths (e.g. cents) to its decimal string; null gives "".
  fun formatCents(price: Long?): String {
    return try {
      if (price == null) return ""

      // Exact division by 100: 12345 gives "123.45", but 150 gives "1.5", not "1.50".
      BigDecimal.valueOf(price)
        .divide(BigDecimal(100))
        .toString()
    } catch (tr: Throwable) {
      tr.printStackTrace()
      ""
    }
  }
}
