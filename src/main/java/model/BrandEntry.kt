package model

import com.seldeno.app.data.BrandList

/**
 * One row of the brand list: a brand (null for the header row) with its row type (0 header,
 * 1 brand, 2 first brand of a letter, 3 first brand of the digit section) and its position.
 */
class BrandEntry(val brand: BrandList.Brand?, var type: Int, val position: Int)
