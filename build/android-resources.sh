#!/bin/bash
# Does for the Maven build what the Android Gradle plugin would: unzips each AAR that
# maven-dependency-plugin copied to target/aars, puts its classes into target/classes (on the compile
# and test class paths), and compiles the app's resources with the AARs' through Debian's aapt into
# R.java (the app's package and every AAR's) and target/resources.ap_, which Robolectric loads.
# An optional first argument sends R.java and the resource apk to another folder and reuses the
# unzipped AARs (a resource check beside a build).
set -e
cd "$(dirname "$0")/.."
T=target
OUT=${1:-$T}
if [ "$OUT" = "$T" ]; then
  rm -rf "$T/aar"
  mkdir -p "$T/aar" "$T/classes"
  for aar in "$T"/aars/*.aar; do
    d="$T/aar/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$d"
    if [ -f "$d/classes.jar" ]; then
      unzip -qqo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true
    fi
    if [ -d "$d/res" ]; then
      # aapt v1 refuses <id name="x"/>, which some AARs write; <item type="id"> means the same.
      grep -rl '<id name=' "$d/res" | xargs -r sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
    fi
  done
fi
res=()
pkgs=()
for d in "$T"/aar/*; do
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
  fi
done
assets=()
if [ -d src/main/assets ]; then
  assets=(-A src/main/assets)
fi
rm -rf "$OUT/generated-sources/r"
mkdir -p "$OUT/generated-sources/r"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^$' | paste -sd: -)
aapt package -f -m --auto-add-overlay -J "$OUT/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -F "$OUT/resources.ap_" "${assets[@]}" --extra-packages "$extra"
