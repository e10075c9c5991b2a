#!/usr/bin/env bash
# Android half of the build, run by Maven (exec-maven-plugin, generate-sources) right after
# maven-dependency-plugin copied the <type>aar</type> dependencies: compile scope to target/aar/,
# test scope (Robolectric's androidx.test monitor) to target/aar-test/. Maven puts no AAR on any
# class path, so each AAR's classes.jar (and libs/*.jar) is unzipped into target/classes (test ones
# into target/test-classes), which javac and surefire always see. Every res/ goes to aapt v1, which
# writes R.java for com.jalretor and each library package with resources, and target/resources.ap_,
# the binary resource package Robolectric loads (src/test/resources/com/android/tools/...).
set -euo pipefail
cd "$(dirname "$0")"
FRAMEWORK_RES=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }
rm -rf "$T/aar-x" "$T/generated-sources/aapt" "$T/resources.ap_"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes" "$T/generated-sources/aapt"

unpack() {   # unpack() AAR-FILE DIR CLASSES-DIR
  unzip -qq -o "$1" -d "$2"
  local jar
  for jar in "$2/classes.jar" "$2"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$3"; fi
  done
  rm -rf "$3/META-INF" "$3/module-info.class"   # the libraries' manifests and version files
}

for aar in "$T"/aar-test/*.aar; do
  if [ -f "$aar" ]; then unpack "$aar" "$T/aar-x/$(basename "$aar" .aar)" "$T/test-classes"; fi
done

res=(-S src/main/res)      # first -S wins: app resources override library ones
pkgs=()
for aar in "$T"/aar/*.aar; do
  d="$T/aar-x/$(basename "$aar" .aar)"
  unpack "$aar" "$d" "$T/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 does not know aapt2's <id name="x"/> shorthand (lifecycle, savedstate): rewrite it.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} +
    res+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  # classes.jar has no R classes: aapt writes one per library whose R.txt is non-empty, except
  # androidx.cardview, whose R.java is hand-written in src/main/java.
  if [ -s "$d/R.txt" ] && [ "$pkg" != androidx.cardview ]; then pkgs+=("$pkg"); fi
done

set -x
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" -I "$FRAMEWORK_RES" \
  -J "$T/generated-sources/aapt" -F "$T/resources.ap_" --custom-package com.jalretor \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
