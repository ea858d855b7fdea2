package com.sytebex.topview.model

/**
 * One entry of R.raw.rewritable_tickets, keyed by ticket number. No field is read yet.
 */
class RewriteRule
