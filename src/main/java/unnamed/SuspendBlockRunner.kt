package unnamed

/**
 * Block that collects [flow] with a [zo] collector bound to the running scope and [target].
 */
internal fun collectFlowBlock(
    flow: o62,
    target: ta3,
): suspend b60.() -> Unit = {
    na1.c(flow, zo(this, target, null))
}

/**
 * Block that collects [flow], which must be a [p23], with a [cp] collector bound to the
 * running scope and [target].
 */
internal fun collectSharedFlowBlock(
    flow: o62,
    target: ta3,
): suspend b60.() -> Unit = {
    (flow as p23).d1(cp(this, target, null, 0))
}
