#!/usr/bin/env bash
# Build step run by Maven (generate-sources): Maven puts no AAR on a class path, so this unpacks
# each AAR's classes.jar into target/classes and its res/ beside it, then Debian's aapt compiles the
# app's res with the libraries' res into target/resources.ap_ and writes R.java for every package.
# $1: the class path file written by maven-dependency-plugin's build-classpath.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP_PACKAGES="com.zalveren.cpx unnamed com.fh.component.task com.fh.component.alliance.mvp.share com.fh.component.recommend"
mkdir -p "$T/classes" "$T/aar" "$T/generated-sources/r"
res_args=() packages=()
for aar in $(tr ':' '\n' < "$1" | grep '\.aar$'); do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -f "$T/classes/.aar/$name" ]; then
    rm -rf "$dir" && mkdir -p "$dir" "$T/classes/.aar"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d "$T/classes"
    touch "$T/classes/.aar/$name"
  fi
  case "$aar" in */com/android/support/*|*/android/arch/*) continue ;; esac
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  packages+=("$pkg")
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
done
extra=$(printf '%s\n' "${packages[@]}" $APP_PACKAGES | grep -vx com.zalveren.cpx | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" -A src/main/assets \
  --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
