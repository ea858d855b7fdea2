package com.sytebex.topview.model.brcp.responses

/**
 * Only its presence is checked; no field of the body is read.
 */
class OrderActivateResponse
