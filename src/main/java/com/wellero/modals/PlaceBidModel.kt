/*
 * Carries from GameItem to PlaceBid the game name, the open-session flag, the bid limits, and the
 * type name with its 1-based number.
 */
package com.wellero.modals

import java.io.Serializable

class PlaceBidModel(
    var gameName: String = "",
    var openSessionStatus: Boolean = false,
    var minBidAmount: Int = 0,
    var maxBidAmount: Int = 0,
    var gameType: String = "",
    var gameTypeNumber: Int = 0
) : Serializable
