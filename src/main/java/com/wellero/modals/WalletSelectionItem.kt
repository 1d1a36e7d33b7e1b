/*
 * One wallet menu row, made of a drawable resource id and its title.
 */
package com.wellero.modals

class WalletSelectionItem(var icon: Int = 0, var title: String = "")
