package flowstate

import flowconfig.FlowOptions

/** What one layout pass of a flow layout manager works with: the options in force. */
class FlowContext(@JvmField val options: FlowOptions)
