/*
 * One number in PlaceBid's selectable grid, where isActive marks the single chosen entry.
 */
package com.wellero.modals

class BidPointModel(var digit: String = "", var isActive: Boolean = false)
