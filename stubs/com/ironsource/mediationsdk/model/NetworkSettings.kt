// Stand-in for the ironSource mediation SDK (an ad service, not served at a version these adapters
// fit): the settings the host creates each ad unit adapter with.
package com.ironsource.mediationsdk.model

class NetworkSettings
