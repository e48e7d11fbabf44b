package com.my.base.util
