/*
 * Holds a game name, a chosen type with its number and the bid limits, and is Serializable so it
 * can travel as an Intent extra.
 */
package com.wellero.modals

import java.io.Serializable

class DesawarPlaceBidModel(
    var gameName: String = "",
    var gameType: String = "",
    var gameTypeNumber: Int = 0,
    var minBidAmount: Int = 0,
    var maxBidAmount: Int = 0
) : Serializable
