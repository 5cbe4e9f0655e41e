package ad.api

/**
 * One element of an ad's material (ADInfoNew.elementInfoList); nothing in the app reads its fields.
 */
class AdElementInfo
