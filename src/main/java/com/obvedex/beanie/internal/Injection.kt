package com.obvedex.beanie.internal
