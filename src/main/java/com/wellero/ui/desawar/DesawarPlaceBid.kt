package com.wellero.ui.desawar

import com.wellero.modals.DesawarPlaceBidModel
import com.wellero.modals.PlaceBidModel
import com.wellero.network.ApiCall
import com.wellero.ui.PlaceBid

/** The main bid screen for a desawar game: no session, sent to gali desawar. */
class DesawarPlaceBid : PlaceBid() {
    override val hasSession = false

    override fun readModel() = (intent.getSerializableExtra("DesawarPlaceBidModel") as DesawarPlaceBidModel)
        .let { PlaceBidModel(it.gameName, true, it.minBidAmount, it.maxBidAmount, it.gameType, it.gameTypeNumber) }

    override fun send(params: HashMap<String, String>) {
        ApiCall.getInstance()?.desawarPlaceBid(params, this)
    }
}
