/*
 * Gson-mapped body of the order-status check: the list under "Orders", or null when absent.
 */
package com.sytebex.topview.model.brcp.responses

import com.google.gson.annotations.SerializedName
import com.sytebex.topview.model.brcp.OrderUpdate

data class CheckOrderStatusResponse(@SerializedName("Orders")
                                    var orders : MutableList<OrderUpdate>? = null)
