#!/usr/bin/env bash
# Debian packages that the build needs: aapt, framework-res.apk and unzip (skips what is there).
set -euo pipefail
if command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ]; then
  exit 0
fi
apt-get update
DEBIAN_FRONTEND=noninteractive apt-get install -y aapt android-framework-res unzip
