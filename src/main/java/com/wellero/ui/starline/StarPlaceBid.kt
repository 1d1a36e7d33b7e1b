package com.wellero.ui.starline

import com.wellero.modals.PlaceBidModel
import com.wellero.modals.StarPlaceBidModel
import com.wellero.network.ApiCall
import com.wellero.ui.PlaceBid

/** The main bid screen for a star game: no session, sent to the star line. */
class StarPlaceBid : PlaceBid() {
    override val hasSession = false

    override fun readModel() = (intent.getSerializableExtra("StarPlaceBidModel") as StarPlaceBidModel)
        .let { PlaceBidModel(it.gameName, true, it.minBidAmount, it.maxBidAmount, it.gameType, it.gameTypeNumber) }

    override fun send(params: HashMap<String, String>) {
        ApiCall.getInstance()?.starPlaceBid(params, this)
    }
}
