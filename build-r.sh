#!/bin/bash
# Unpacks the AARs Maven copied into $1/aars and $1/test-aars, puts their classes on the class
# path ($1/classes, $1/test-classes) and makes R with Debian's aapt from src/main/res and the
# libraries' res.
set -e
T="$1"
cd "$(dirname "$0")"
unpack() { # aar folder, classes folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    d="$T/aar/$(basename "$aar" .aar)"
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
}
unpack "$T/aars" "$T/classes"
unpack "$T/test-aars" "$T/test-classes"
RES=(-S src/main/res)
PKGS=()
for aar in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$aar" .aar)"
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  case "$pkg" in
    # Their res holds tags aapt v1 rejects; their ids stand in res/values/ids.xml.
    androidx.lifecycle*|androidx.savedstate) ;;
    *) if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then RES+=(-S "$d/res"); fi ;;
  esac
  # androidx.recyclerview.R is hand-written in src/main/java.
  if [ "$pkg" != androidx.recyclerview ]; then PKGS+=("$pkg"); fi
done
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${RES[@]}" \
  --extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
